package com.video.api.apis

/** The search calls: app.api.continuation.SearchRepository holds them. */
typealias SearchHttpApi = app.api.continuation.SearchRepository
