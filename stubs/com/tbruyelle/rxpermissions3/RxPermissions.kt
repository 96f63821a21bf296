// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry here serves.
package com.tbruyelle.rxpermissions3

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions private constructor(private val manager: FragmentManager, private val context: Context) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.requireContext())

    /** Emits whether every permission is granted, asking for those that are not. */
    fun request(vararg permissions: String): Observable<Boolean> {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Observable.just(true)
        val asker = RequestFragment()
        manager.beginTransaction().add(asker, null).commitNow()
        // The library asks only when the Observable is subscribed; this stub asks immediately, and
        // a PublishSubject drops results emitted before subscription.
        asker.requestPermissions(missing.toTypedArray(), 1)
        return asker.result
    }

    class RequestFragment : Fragment() {
        val result: PublishSubject<Boolean> = PublishSubject.create()

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            result.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            result.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
