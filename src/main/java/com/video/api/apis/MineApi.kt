package com.video.api.apis

/** The calls of Mine's pages (favourites, purchases, agents, the app centre): app.api.continuation.ContentApi holds them. */
typealias MineApi = app.api.continuation.ContentApi
