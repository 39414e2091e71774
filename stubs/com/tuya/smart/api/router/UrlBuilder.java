// Stand-in for the IoT SDK's UrlBuilder (com.tuya.smart.api.router): a route to a bundle page.
package com.tuya.smart.api.router;

public class UrlBuilder {
    public String target;
}
