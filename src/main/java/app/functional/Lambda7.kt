/*
 * Names an ActionHolder type with seven parameter types and R that declares no invoke method.
 */
package app.functional

import base.ActionHolder

interface Lambda7<P1, P2, P3, P4, P5, P6, P7, R> : ActionHolder<R>
