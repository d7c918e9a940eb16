package main

/** The main screen's view model, under the name the home tab reads it by (one instance per activity). */
typealias MainViewModel = app.chat.MainViewModel
