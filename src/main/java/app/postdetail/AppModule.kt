package app.postdetail

import lambdas.ModuleSetupLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module whose declarations come from ModuleSetupLambda(2).
 */
val appModule: Module = module(moduleDeclaration = ModuleSetupLambda(2))
