/*
 * Loads page 1 of one comic ranking type into a shared view model, skipping the request when
 * listFlow already holds a non-empty successful list. The outcome goes to listFlow as Success or
 * Failure, and successful items also replace one of three page item lists chosen by the type.
 */
package app.comic.ranking

import app.api.continuation.ComicRepository
import app.crypto.UiState as Result
import app.comic.ranking.FunComicsViewModel as FunComicsVm

class ComicRankingListLoader(private val viewModel: FunComicsVm,private val rankingType:Int) {
    suspend fun load() {
        val oldResult = viewModel.listFlow.value
        // The data is cast to a nullable list only to test emptiness, so a null, empty or failed
        // earlier state leads to a new fetch.
        if(oldResult is Result.Success && oldResult.data!=null && (oldResult.data as List<*>?)?.isNotEmpty() == true){
            viewModel.loadingState.value=false
            // loadingState is set to false here and in both result branches.
            return
        }
        val result =  ComicRepository.getComicRanking(1, 20,rankingType);
        result.onSuccess { data ->
            viewModel.loadingState.value=false
            viewModel.listFlow.value = Result.Success(data.items)
            // A rankingType other than 1, 2 or 3 still updates listFlow but leaves all three page
            // lists untouched.
            when (rankingType) {
                1 -> {
                    viewModel.firstPageItems.clear()
                    viewModel.firstPageItems.addAll(data.items)
                }

                2 -> {
                    viewModel.secondPageItems.clear()
                    viewModel.secondPageItems.addAll(data.items)
                }

                3 -> {
                    viewModel.thirdPageItems.clear()
                    viewModel.thirdPageItems.addAll(data.items)
                }
            }
        }
        result.onFailure {error->
            viewModel.loadingState.value=false
            viewModel.listFlow.value = Result.Failure(error)
        }
    }
}
