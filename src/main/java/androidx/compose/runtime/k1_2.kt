package androidx.compose.runtime

import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class k1_2(
    private val owner: Any?,
    private val kind: Int,
    private val continuation: Any?,
) : (Any?) -> Any?, hj.e_2 {

    override fun invoke(value: Any?): Any? {
        // kind picks the behaviour, and owner and continuation are cast to the types that branch
        // expects.
        when (kind) {
            0 -> {
                // Removes the continuation from the owner's list under its lock
                val owner = owner as l1_2
                val continuation = continuation as oi.i_2<*>
                synchronized(owner.b) {
                    (owner.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            1 -> {
                // Failures from cancel are swallowed, so this branch always returns Unit.
                try {
                    (owner as hj.d_2).cancel()
                } catch (ex: Throwable) {
                    // Ignore cancel exception
                }
                return Unit
            }
            2 -> {
                // value is the index, and the same index selects the element from continuation's
                // list.
                val index = (value as Number).toInt()
                return (owner as c1.i_2).invoke(index, (continuation as List<*>)[index])
            }
            else -> {
                val name = value as ih.f_2
                val owner = owner as wg.j

                val contains = owner.r.invoke().contains(name)
                var result: jg.e_2? = null
                val ownerDescriptor = owner.n
                val context = continuation as vg.f_2
                if (contains) {

                    val components = context.a
                    val classId = ph.d_2.f(ownerDescriptor)!!
                    val nestedClassId = classId.d(name)
                    val finder = components.b
                    // Class names for nested classes use '$' between outer and inner names, so
                    // "Outer.Inner" becomes "Outer$Inner".
                    val relativeName = nestedClassId.b.b().replace('.', '$')
                    val packageName = nestedClassId.a
                    // When packageName.d() is true, the name is used without a package prefix.
                    val fqName = if (!packageName.d()) packageName.b() + "." + relativeName else relativeName
                    val loadedClass = oi.c0_2.F(finder.b as ClassLoader, fqName)
                    val javaClass = if (loadedClass != null) pg.s_2(loadedClass) else null

                    // If loading fails, result stays null.
                    if (javaClass != null) {
                        result = wg.e_2(context, ownerDescriptor, javaClass, null)
                    }

                } else if (owner.s.invoke().contains(name)) {

                    val builder = a5.b_2.j()

                    context.a.x.b(ownerDescriptor, name, builder, context)
                    val descriptors = a5.b_2.h(builder)

                    // No generated match leaves null, exactly one becomes the result, and more
                    // than one is an error.
                    when (descriptors.a()) {
                        0 -> {}
                        1 -> result = ef.u_2.E0(descriptors) as jg.e_2
                        else -> throw IllegalStateException(("Multiple classes with same name are generated: $descriptors").toString())
                    }

                } else {
                    val typeAlias = owner.t.invoke()[name]

                    if (typeAlias != null) {
                        val storageManager = context.a.a
                        val factory = dg.y_2(7, owner)

                        val lazyValue = yh.c_2.h_2(storageManager, factory, 0)

                        val components = context.a
                        val annotations = a1.a0_2.v(context, typeAlias)
                        val source = components.j_2.a(typeAlias)

                        result = mg.t_2.S0(components.a, owner.n, name, lazyValue, annotations, source)
                    }
                }

                // Null when the name matched none of the three sources or nothing could be built.
                return result
            }
        }
    }

    override fun a(call: hj.d_2, e: IOException) {
        // Only reports the failure when call.r() is false; otherwise the continuation is left
        // untouched.
        if (!call.r()) {
            (continuation as oi.i_2<hj.c0_2>).resumeWithException(e)
        }
    }

    override fun c(call: hj.d_2, response: hj.c0_2) {
        (continuation as oi.i_2<hj.c0_2>).resume(response)
    }
}
