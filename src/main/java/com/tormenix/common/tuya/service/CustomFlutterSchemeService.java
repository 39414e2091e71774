/*
 * Flutter scheme service that declines every route: routeFlutterPage returns false for any
 * UrlBuilder passed to it.
 */
package com.tormenix.common.tuya.service;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.FlutterSchemeService;

public class CustomFlutterSchemeService extends FlutterSchemeService {

    public CustomFlutterSchemeService() {

    }

    @Override
    public boolean routeFlutterPage(UrlBuilder urlBuilder) {
        return false;
    }
}
