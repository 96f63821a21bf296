/*
 * Both bases observe errorMsg only when their view model extends this class.
 */
package com.gartara.mv.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** errorMsg says why a request failed; the screen shows it and ends its refresh. */
open class BaseViewModel : ViewModel() {
    val errorMsg = MutableLiveData<String>()
}
