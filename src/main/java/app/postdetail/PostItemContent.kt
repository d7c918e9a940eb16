/*
 * Emits one post-detail item through the composer: it writes a measure policy, the local map and a
 * modifier into the composer, keeps two callbacks bound to the view model across recompositions,
 * and then emits the post body followed by the comment-count header, ending with composer.L().
 */
package app.postdetail

import androidx.compose.runtime.p_2
import androidx.compose.runtime.x3_2
import com.video.bean.Post
import androidx.compose.runtime.*
import r1.*
import b0.*

class PostItemContent(
  @JvmField val post: Post,
  @JvmField val viewModel: PostDetailViewModel,
) : (Any?, Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(v: Any?, p2: Any?): Any? {
    val composer = v as p_2
    // The short path runs only when the low two bits of p2 equal 2 and composer.t() holds, and
    // then only composer.v() is called; for example, p2 = 6 gives 6 and 3 = 2.
    if (((p2 as Number).toInt() and 3) == 2 && composer.t()) {
      composer.v()
    } else {
      val modifier = r1.j.a_2.b
      val measurePolicy = b0.w_2.a(b0.c_2.c, r1.d_2.a_2.m, composer, 0)
      val hashCode = composer.x().hashCode()
      val localMap = composer.A()
      val materialized = r1.i_2.c(composer, modifier)
      val factory = j2.e_2.a_2.b_4
      // A null composer.u() ends in x3_2.b() followed by a NullPointerException, before anything
      // is written.
      if (composer.u() == null) {
        x3_2.b()
        throw NullPointerException()
      }
      composer.s()
      if (composer.m()) {
        composer.y(factory)
      } else {
        composer.C()
      }

      io.sentry.config.b_2.U(composer, measurePolicy, j2.e_2.a_2.f_4)
      io.sentry.config.b_2.U(composer, localMap, j2.e_2.a_2.e_4)
      val setKeyHash = j2.e_2.a_2.g

      // The hash goes through e_2.c only when composer.m() holds or the stored slot no longer
      // equals it.
      if (composer.m() || composer.g() != hashCode) {
        androidx.media3.common.e_2.c(hashCode, composer, hashCode, setKeyHash)
      }

      io.sentry.config.b_2.U(composer, materialized, j2.e_2.a_2.d_4)
      composer.N(1615081166)
      val model = viewModel
      val changed = composer.l(model)
      var remembered = composer.g()
      val empty = p_2.a_2.a
      // A new PostLambda is built only when composer.l(model) reports a change or the slot holds
      // the empty value; otherwise the stored instance is reused, and N/F bracket this under their
      // own key.
      if (changed || remembered === empty) {
        remembered = PostLambda(0, model)
        composer.G(remembered)
      }
      val onPostAction = remembered as (Any?) -> Any?
      composer.F()
      composer.N(1615085267)
      val changedAgain = composer.l(model)
      var rememberedDispatch = composer.g()
      // Same remember pattern under a second key, here for a DispatchLambda of kind 2 over the
      // same model.
      if (changedAgain || rememberedDispatch === empty) {
        rememberedDispatch = app.ui.DispatchLambda(2, model)
        composer.G(rememberedDispatch)
      }
      val onDispatch = rememberedDispatch as (Any?) -> Any?
      composer.F()
      val item = post
      // postContent runs before commentCountHeader, so the header is emitted after the post body.
      postContent(item, onPostAction, onDispatch, composer, 6)
      commentCountHeader(item.commentCount, 6, composer)
      composer.L()
    }
    return Unit
  }
}
