/*
 * Wires the app's four screens into one navigation graph and feeds each screen state collected
 * from the shared view model. Photo lists and quick options are observed with lifecycle awareness,
 * so the graph recomposes whenever the view model's flows emit. Both camera captures and gallery
 * taps lead into the editor. The editor is reached either with a captured file path or with a
 * stored photo id, and the argument defaults stand for whichever one the route leaves out.
 */
package kr.evrozo.photoclassifierhelper

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kr.evrozo.photoclassifierhelper.ui.screens.CameraCaptureScreen
import kr.evrozo.photoclassifierhelper.ui.screens.GalleryScreen
import kr.evrozo.photoclassifierhelper.ui.screens.MainScreen
import kr.evrozo.photoclassifierhelper.ui.screens.PhotoEditorScreen
import kr.evrozo.photoclassifierhelper.viewmodel.PhotoAppViewModel

/**
 * Keys used both when declaring the editor's arguments and when reading them back from the back
 * stack entry.
 */
private const val PHOTO_ID_ARG = "photoId"
private const val SOURCE_PATH_ARG = "sourcePath"

@Composable
fun PhotoClassifierApp(viewModel: PhotoAppViewModel) {
    val navController = rememberNavController()
    // Collected at the graph level, so each screen receives current values as plain parameters.
    val recentPhotos by viewModel.recentPhotos.collectAsStateWithLifecycle()
    val allPhotos by viewModel.allPhotos.collectAsStateWithLifecycle()
    val quickOptions by viewModel.quickOptions.collectAsStateWithLifecycle()

    NavHost(navController = navController, startDestination = AppRoute.Main) {
        composable(AppRoute.Main) {
            MainScreen(
                recentPhotos = recentPhotos,
                onStartCamera = { navController.navigate(AppRoute.Camera) },
                onOpenGallery = { navController.navigate(AppRoute.Gallery) },
            )
        }

        composable(AppRoute.Camera) {
            CameraCaptureScreen(
                onBack = { navController.popBackStack() },
                onPhotoCaptured = { path ->
                    navController.navigate(AppRoute.editor(sourcePath = path))
                },
            )
        }

        composable(
            route = AppRoute.Editor,
            arguments = listOf(
                navArgument(PHOTO_ID_ARG) {
                    type = NavType.LongType
                    // When the route supplies no photo id, the editor receives -1.
                    defaultValue = -1L
                },
                navArgument(SOURCE_PATH_ARG) {
                    type = NavType.StringType
                    defaultValue = ""
                },
            ),
        ) { backStackEntry ->
            val photoId = backStackEntry.arguments?.getLong(PHOTO_ID_ARG) ?: -1L
            // The path is URL-decoded before use, and a missing path stays an empty string after
            // decoding.
            val sourcePath = Uri.decode(backStackEntry.arguments?.getString(SOURCE_PATH_ARG).orEmpty())
            PhotoEditorScreen(
                photoId = photoId,
                initialSourcePath = sourcePath,
                quickOptions = quickOptions,
                viewModel = viewModel,
                onBack = { navController.popBackStack() },
                onOpenGallery = {
                    navController.navigate(AppRoute.Gallery) {
                        // Navigation reuses the gallery entry only if it is already on top of the
                        // back stack, instead of stacking a duplicate.
                        launchSingleTop = true
                    }
                },
            )
        }

        composable(AppRoute.Gallery) {
            GalleryScreen(
                photos = allPhotos,
                onBack = { navController.popBackStack() },
                onPhotoClick = { photoId ->
                    navController.navigate(AppRoute.editor(photoId = photoId))
                },
            )
        }
    }
}
