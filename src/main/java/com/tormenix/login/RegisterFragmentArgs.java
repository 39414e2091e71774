/*
 * Holds the register screen's navigation arguments, a required isPush flag and a non-null email,
 * in a map keyed by argument name. fromBundle reads and checks them from a Bundle, and toBundle
 * writes them back. The nested Builder creates an instance or copies one so values can be changed
 * before build. equals, hashCode and toString work on the two values.
 */
package com.tormenix.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the boolean is stored boxed and unboxed again by the
     * getters.
     */
    private final HashMap arguments = new HashMap();

    private RegisterFragmentArgs() {
    }

    private RegisterFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static RegisterFragmentArgs fromBundle(Bundle bundle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        // Sets the class loader so values in the bundle are unparcelled with this app's classes.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        // isPush has no default, so a bundle without it is rejected with IllegalArgumentException.
        if (bundle.containsKey("isPush")) {
            boolean isPush = bundle.getBoolean("isPush");
            __result.arguments.put("isPush", isPush);
        } else {
            throw new IllegalArgumentException("Required argument \"isPush\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("email", email);
        } else {
            // An absent email defaults to a string of two double-quote characters, the same value
            // toBundle writes when the map lacks email.
            __result.arguments.put("email", "\"\"");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPush() {
        return (boolean) arguments.get("isPush");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        // Returns null when the instance came from Builder(boolean) without setEmail, since that
        // path never stores an email key.
        return (String) arguments.get("email");
    }

    /**
     * isPush is written only if present, while email is always written, falling back to the
     * two-quote default.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isPush")) {
            boolean isPush = (boolean) arguments.get("isPush");
            __result.putBoolean("isPush", isPush);
        }
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __result.putString("email", email);
        } else {
            __result.putString("email", "\"\"");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RegisterFragmentArgs that = (RegisterFragmentArgs) object;
        if (arguments.containsKey("isPush") != that.arguments.containsKey("isPush")) {
            return false;
        }
        if (getIsPush() != that.getIsPush()) {
            return false;
        }
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based combination, e.g. isPush true and no email give 31*1+1 = 32, then
        // 31*32+0 = 992.
        result = 31 * result + (getIsPush() ? 1 : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegisterFragmentArgs{"
                + "isPush=" + getIsPush()
                + ", email=" + getEmail()
                + "}";
    }

    /**
     * Starts from a copy of an existing instance's map or from isPush alone; build copies the map
     * again, so later setter calls do not change instances already built.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(RegisterFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean isPush) {
            this.arguments.put("isPush", isPush);
        }

        public RegisterFragmentArgs build() {
            RegisterFragmentArgs result = new RegisterFragmentArgs(arguments);
            return result;
        }

        public Builder setIsPush(boolean isPush) {
            this.arguments.put("isPush", isPush);
            return this;
        }

        public Builder setEmail(String email) {
            // Null is rejected here as in fromBundle, so a stored email is never null.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("email", email);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsPush() {
            return (boolean) arguments.get("isPush");
        }

        @SuppressWarnings("unchecked")
        public String getEmail() {
            return (String) arguments.get("email");
        }
    }
}
