package com.tormenix.common.view.commonTabLayout.listener;

/**
 * One tab of a {@link com.tormenix.common.view.commonTabLayout.CommonTabLayout}: its title and
 * icons (0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
