/*
 * Declares one method that injects dependencies into an RnCalfMachineActivity instance.
 */
package com.tormenix.health.rn;

public interface RnCalfMachineActivity_GeneratedInjector {
  void injectRnCalfMachineActivity(RnCalfMachineActivity rnCalfMachineActivity);
}
