/*
 * Names four server environments, each with a fixed integer code.
 */
package com.example.module_network.natives.retrofit

enum class EnvironmentStatus(val type: Int) {
    Test(0), Pre(1), Prod(2),Dev(3);
}
