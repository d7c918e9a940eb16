package app.compose.lambdas

import com.video.business.discovery.profileQuery.ProfileQueryVm

/**
 * Both pagers start at the current pagerFlow position before loading begins. Only normalPager
 * triggers an initial load.
 */
suspend fun ProfileQueryInitEffect(vm: ProfileQueryVm) {
    vm.normalPager.scrollPosition = vm.pagerFlow.value
    vm.emptyPager.scrollPosition = vm.pagerFlow.value
    vm.normalPager.startInitialLoad()
}

/** The page's first load, once it is shown: the records pager polls the home page. */
suspend fun awaitQueryWindow(vm: ProfileQueryVm) = ProfileQueryInitEffect(vm)
