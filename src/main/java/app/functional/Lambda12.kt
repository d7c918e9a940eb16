/*
 * Names an ActionHolder type with twelve parameter types and R that declares no invoke method.
 */
package app.functional

import base.ActionHolder

interface Lambda12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : ActionHolder<R>
