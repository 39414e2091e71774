package com.tormenix.common.third.fitbit.authentication;

import java.util.LinkedHashSet;
import java.util.Set;

public class AuthorizationController {

    /**
     * Turns a space-separated scope list as Fitbit returns it ("weight activity") into scopes;
     * unknown names are left out.
     */
    public static Set<Scope> convertListToScopeList(String scopes) {
        Set<Scope> result = new LinkedHashSet<>();
        if (scopes == null) return result;
        for (String name : scopes.trim().split("\\s+")) {
            for (Scope scope : Scope.values()) {
                if (scope.name().equals(name)) result.add(scope);
            }
        }
        return result;
    }
}
