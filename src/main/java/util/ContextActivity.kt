package util

import app.crypto.getActivity

/** The name pip/ gives app.crypto's Context.getActivity(): the activity this context is, or wraps. */
fun android.content.Context.activity() = getActivity()
