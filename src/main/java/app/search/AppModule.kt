package app.search

import app.ui.m5_2
import org.koin.dsl.module

/**
 * Koin module whose definitions are supplied by m5_2(9).
 */
val appModule = module(moduleDeclaration = m5_2(9))
