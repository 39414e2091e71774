/*
 * Declares HomeRepository, a class with no fields or methods.
 */
package com.tormenix.database.api

class HomeRepository {

}
