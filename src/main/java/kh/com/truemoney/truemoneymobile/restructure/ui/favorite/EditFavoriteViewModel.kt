/*
 * Holds the favorite handed over by the activity and renames it through FavoriteRepository on the
 * Default dispatcher. The outcome is published on saveStatus for the activity to collect.
 */
package kh.com.truemoney.truemoneymobile.restructure.ui.favorite

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.restructure.repository.FavoriteRepository
import kh.com.truemoney.truemoneymobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditFavoriteViewModel @Inject constructor(
    private val favoriteRepo: FavoriteRepository
) : BaseViewModel() {

    lateinit var favorite: Favorite

    /**
     * With replay = 1 the latest outcome is kept, so a collector that starts after the emit still
     * receives it.
     */
    private val _saveStatus = MutableSharedFlow<Boolean>(replay = 1)
    val saveStatus: SharedFlow<Boolean> = _saveStatus.asSharedFlow()

    private fun updateFavorite(favorite: Favorite, newName: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val response = favoriteRepo.updateFavoriteName(newName, favorite)
            // A response that is neither success nor failure emits nothing, so the screen stays
            // open.
            if (response.isSuccess()) {
                _saveStatus.emit(true)
            } else if (response.isFailure()) {
                _saveStatus.emit(false)
            }
        }
    }

    /**
     * This accepts every name, including an empty one, so saveFavorite always reaches
     * updateFavorite.
     */
    private fun validate(newName: String): Boolean {
        return true
    }

    /**
     * This must be called before saveFavorite, since favorite is lateinit.
     */
    fun init(favorite: Favorite) {
        this.favorite = favorite
    }

    fun saveFavorite(newName: String) {
        if (validate(newName)) {
            updateFavorite(favorite, newName)
        }
    }

}
