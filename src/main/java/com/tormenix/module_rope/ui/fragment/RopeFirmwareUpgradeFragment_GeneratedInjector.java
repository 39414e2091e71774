/*
 * Injects a RopeFirmwareUpgradeFragment; the fragment's Hilt component implements it.
 */
package com.tormenix.module_rope.ui.fragment;

public interface RopeFirmwareUpgradeFragment_GeneratedInjector {
  void injectRopeFirmwareUpgradeFragment(RopeFirmwareUpgradeFragment ropeFirmwareUpgradeFragment);
}
