/*
 * Builds the app's one view model from the repository and Application it was given, so callers get
 * a PhotoAppViewModel wired to shared data.
 */
package kr.evrozo.photoclassifierhelper.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.evrozo.photoclassifierhelper.data.AppRepository

class PhotoAppViewModelFactory(
    private val repository: AppRepository,
    private val application: Application,
) : ViewModelProvider.Factory {
    /**
     * create returns a PhotoAppViewModel whatever modelClass is asked for, hence the unchecked
     * cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PhotoAppViewModel(application, repository) as T
}
