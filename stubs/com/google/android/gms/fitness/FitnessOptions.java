// Stand-in for play-services-fitness' FitnessOptions (com.google.android.gms.fitness, not served
// here): the data types and access an app asks Google Fit for, as a sign-in extension.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        /** Body data (weight, body fat), nutrition, or else activity data (calories). */
        public Builder addDataType(DataType dataType, int access) {
            // Any type other than weight, body fat and nutrition gets the activity scope here,
            // while Google Fit gives types such as location and heart rate scopes of their own.
            String area = dataType == DataType.TYPE_WEIGHT || dataType == DataType.TYPE_BODY_FAT_PERCENTAGE ? "body"
                    : dataType == DataType.TYPE_NUTRITION ? "nutrition" : "activity";
            scopes.add(new Scope("https://www.googleapis.com/auth/fitness." + area + (access == ACCESS_WRITE ? ".write" : ".read")));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
