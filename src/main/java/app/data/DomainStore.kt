package app.data

import app.actions.listKey
import com.video.bean.Channel
import com.video.domain.DomainStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The domain lists the app keeps, by key. Channel's list key names the fastest video domains,
 * which the full CDN check (ImageVideoDomainVm.fullCheck) fills; an empty list asks for that check.
 */
object DomainStore {
    class Domains(val items: StateFlow<List<DomainStatus>>)

    fun get(key: String) = Domains(if (key == Channel.listKey) Channel.domainStatusFlow else error("no domain list $key"))
}
