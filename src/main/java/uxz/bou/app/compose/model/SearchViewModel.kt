/*
 * Holds a search screen's state in read-only StateFlows over private mutable ones. Construction
 * loads a list through anchorList into likeRoomData. updateSearchText then either clears the
 * results for blank text or runs liveSearch in one cancellable job that fills both result flows,
 * with isSearching set around the call. The history methods edit MockData.searchHistory, which
 * lives outside this class.
 */
package uxz.bou.app.compose.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.anchorList
import uxz.bou.app.api.liveSearch

class SearchViewModel : ViewModel() {
    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _likeRoomData = MutableStateFlow<List<RoomListData>>(emptyList())
    val likeRoomData: StateFlow<List<RoomListData>> = _likeRoomData.asStateFlow()

    private val _searchResultsAnchors = MutableStateFlow<List<RoomListData>>(emptyList())
    val searchResultsAnchors: StateFlow<List<RoomListData>> = _searchResultsAnchors.asStateFlow()

    private val _searchResultsRooms = MutableStateFlow<List<RoomListData>>(emptyList())
    val searchResultsRooms: StateFlow<List<RoomListData>> = _searchResultsRooms.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    /**
     * Latest search coroutine, kept so that a newer query or blank text can cancel it.
     */
    private var searchJob: Job? = null

    init {
        likeRoomDataRequest()
    }

    fun updateSearchText(text: String) {
        _searchText.value = text
        // Blank input cancels the running search and resets the flag and both lists, so no stale
        // results remain under an empty box.
        if (text.isBlank()) {
            searchJob?.cancel()
            _isSearching.value = false
            _searchResultsAnchors.value = emptyList()
            _searchResultsRooms.value = emptyList()
        } else {
            performSearch(text)
        }
    }

    private fun likeRoomDataRequest() {
        viewModelScope.launch {
            val gcResult = anchorList()
            // Only code 1 with non-null nested data updates the flow; any other code or a null
            // payload keeps the previous list.
            when (gcResult.code) {
                1 -> {
                    gcResult.data?.let { response ->
                        response.data?.let { anchors ->
                            _likeRoomData.value = anchors
                        }
                    }
                }
            }
        }
    }

    private fun performSearch(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _isSearching.value = true
            val gcResult = liveSearch(query, 1)
            when (gcResult.code) {
                1 -> {
                    gcResult.data?.let { response ->
                        response.data?.let { anchors ->
                            _searchResultsAnchors.value = anchors
                            _searchResultsRooms.value = anchors
                        }
                    }
                }
            }
            _isSearching.value = false
        }
    }

    fun toggleFollow(anchor: RoomListData) {
        // The new value flips the flag of the passed object, not the stored one; only the item
        // with a matching id in the anchor results is replaced, by a copy.
        val newState = !anchor.is_follow
        _searchResultsAnchors.value = _searchResultsAnchors.value.map {
            if (it.id == anchor.id) {
                it.copy(is_follow = newState)
            } else it
        }
    }

    fun addHistory(keyword: String) {
        // New keywords go to index 0; blank keywords and ones already present are skipped.
        if (keyword.isNotBlank() && !MockData.searchHistory.contains(keyword)) {
            MockData.searchHistory.add(0, keyword)
        }
    }

    fun clearHistory() {
        MockData.searchHistory.clear()
    }
}
