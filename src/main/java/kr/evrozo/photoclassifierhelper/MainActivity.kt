/*
 * Hosts the Compose UI: it creates the PhotoAppViewModel from the application's shared repository
 * and hands it to PhotoClassifierApp inside the app theme.
 */
package kr.evrozo.photoclassifierhelper

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import kr.evrozo.photoclassifierhelper.ui.theme.PhotoClassifierTheme
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModel
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModelFactory

class MainActivity : ComponentActivity() {
    /**
     * The factory lambda runs lazily on first access, when application is available; the resulting
     * ViewModel outlives configuration changes.
     */
    private val viewModel: PhotoAppViewModel by viewModels {
        val repository = (application as PhotoClassifierApplication).repository
        PhotoAppViewModelFactory(repository, application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PhotoClassifierTheme {
                PhotoClassifierApp(viewModel)
            }
        }
    }
}
