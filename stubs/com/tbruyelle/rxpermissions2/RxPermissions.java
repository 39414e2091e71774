// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, served by JitPack only): asks for
// runtime permissions (through the XXPermissions stand-in, i.e. the Activity permission API) and
// emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once every permission is granted, else false, then completes. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> XXPermissions.with(activity).permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (!all) return;
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }));
    }
}
