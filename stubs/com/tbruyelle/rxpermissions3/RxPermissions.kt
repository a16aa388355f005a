// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, rxpermissions3), which no registry here serves.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.SingleSubject

/** Emits whether the system holds a permission, asking the user through the system dialog when it does not. */
class RxPermissions(private val fragment: Fragment) {
    fun request(permission: String): Observable<Boolean> {
        val activity = fragment.requireActivity()
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true)
        }
        val result = SingleSubject.create<Boolean>()
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register("rxpermissions:$permission", ActivityResultContracts.RequestPermission()) {
            launcher.unregister()
            result.onSuccess(it)
        }
        launcher.launch(permission)
        return result.toObservable()
    }
}
