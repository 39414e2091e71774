// Stand-in for the IoT SDK's FlutterSchemeService (com.tuya.smart.api.service): the service a Flutter page router implements.
package com.tuya.smart.api.service;

import com.tuya.smart.api.router.UrlBuilder;

public abstract class FlutterSchemeService {
    public abstract boolean routeFlutterPage(UrlBuilder urlBuilder);
}
