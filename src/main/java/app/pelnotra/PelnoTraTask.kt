/*
 * A Runnable that performs one of four actions on its target, chosen by type. Type 0 wakes a
 * waiter on a BackgroundWorker's lock and may activate the worker. Type 1 collapses a Toolbar's
 * expanded action view, and type 2 hands the target to DefaultAnalyticsCollector.R. Any other
 * value replaces a reflected root's view list with the list that p_2 returns.
 */
package app.pelnotra

import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import io.sentry.android.replay.a0_2

import state.WorkerState

import java.lang.reflect.Field
import java.util.ArrayList

class PelnoTraTask(
    private val type: Int,
    private val target: Any,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val worker = target as BackgroundWorker
                // Takes the worker's monitor first and its lock second; notify must hold the
                // lock's monitor or it throws IllegalMonitorStateException.
                synchronized(worker) {
                    // Wake up whoever is waiting on the lock
                    synchronized(worker.lock) {
                        // Set before notify so that a woken waiter sees it was signalled.
                        worker.signaled = true
                        (worker.lock as java.lang.Object).notify()
                    }
                    System.nanoTime()
                    if (!worker.isActive() && worker.activeCount == 0) worker.activate()
                    if (worker.state == null) worker.state = WorkerState(Defaults.CONFIG)
                }
            }
            1 -> {
                val presenter = (target as Toolbar).mExpandedMenuPresenter
                val item = presenter?.mCurrentExpandedItem
                // A null presenter or a missing expanded item leaves the toolbar untouched.
                item?.collapseActionView()
            }
            2 -> {
                DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            }
            else -> {
                val spy = target as io.sentry.android.replay.q_2
                if (spy.j_2.get()) return
                // Swap the window manager's list of root views via reflection
                try {
                    ((a0_2.b_4 as Lazy<*>).value ?: return).let { root ->
                        val viewsField = (a0_2.c_4 as Lazy<*>).value as Field? ?: return

                        val currentViews = viewsField.get(root) as ArrayList<View>

                        val mutable = io.sentry.android.replay.p_2(0, spy).invoke(currentViews)

                        viewsField.set(root, mutable)
                    }
                } catch (t: Throwable) {
                    // Logs any reflection failure without rethrowing it, so the runnable still
                    // finishes.
                    Log.w("WindowManagerSpy", t)
                }
            }
        }
    }

}
