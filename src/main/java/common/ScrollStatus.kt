package common

/** Whether a list is being scrolled (ListScrollListener reports it). */
enum class ScrollStatus { Idle, Scrolling }
