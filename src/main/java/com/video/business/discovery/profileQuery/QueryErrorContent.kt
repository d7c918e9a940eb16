/*
 * Draws the error view for the profile query screen. A QueryException, which the poller throws
 * with code 3 or 4, is shown as a centered icon above its message. Any other throwable goes to the
 * shared ErrorState, which offers a retry.
 */
package com.video.business.discovery.profileQuery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.video.app.R

import app.compose.layout.ErrorState

/**
 * The mode and onRetry are fixed when the object is built. Because invoke is an operator, an
 * instance is called like a composable function.
 */
internal class QueryErrorContent(
    private val mode: Int,
    private val onRetry: () -> Unit
) {

    @Composable
    operator fun invoke(
        error: Throwable,
        retry: () -> Unit
    ) {
        // In mode 2 no error UI is drawn for any throwable.
        if(mode == 2){
            return
        }
        if (error is ProfileQueryVm.QueryException) {
                Column(
                    modifier = Modifier.padding(horizontal = 10.dp)
                            .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(
                            if (error.code == 3) {
                                R.drawable.ic_profile_query_failure
                            } else {
                                R.drawable.ic_profile_query_nothing
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // A null message shows as empty text.
                    Text(
                        text = error.message.orEmpty(),
                        style = TextStyle(
                            color = Color.White.copy(0.3F),
                            fontSize = 14.sp
                        ),
                    )
                }
        } else {
            ErrorState(
                modifier = Modifier.padding(top = 30.dp)
                        .padding(horizontal = 10.dp)
                        .fillMaxHeight(),
                error = error,
                retry = remember(onRetry) { { onRetry() } },
            )
        }
    }
}
