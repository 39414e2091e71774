/*
 * Its routeFlutterPage returns false for every UrlBuilder, so it never claims a Flutter route
 * itself.
 */
package com.tormenix.health.tuya.service;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.FlutterSchemeService;

public class CustomFlutterSchemeService extends FlutterSchemeService {

    @Override
    public boolean routeFlutterPage(UrlBuilder urlBuilder) {
        return false;
    }



}
