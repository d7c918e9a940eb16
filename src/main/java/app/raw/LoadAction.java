/*
 * Runs a fetch on demand: the owner's fetcher is called with the repo and a request derived from
 * the captured one. The request is copied twice. The first copy receives the current session's
 * token, or null when no session is returned. The second receives mapper.isEnabled().
 */
package app.raw;

import app.functional.Lambda0;

import jg.RepoHandle;
import jg.SessionInfo;

import zg.Mapper;

import zh.Fetcher;
import zh.SessionProvider;

public final class LoadAction implements Lambda0 {
    public final RawOwner owner;
    public final RepoHandle repo;
    public final RawRequest request;
    public final SessionProvider fetchParams;
    public final Mapper mapper;

    public LoadAction(RawOwner rawOwner, RepoHandle repoHandle, RawRequest rawRequest, SessionProvider sessionProvider, Mapper mapper) {
        this.owner = rawOwner;
        this.repo = repoHandle;
        this.request = rawRequest;
        this.fetchParams = sessionProvider;
        this.mapper = mapper;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        SessionProvider sessionProvider = this.fetchParams;
        Fetcher fetcher = this.owner.fetcher;
        // The session is read at invoke time rather than at construction, so each call uses
        // whichever session is current then.
        SessionInfo sessionInfo = sessionProvider.current();
        return fetcher.fetch(this.repo, RawRequest.copy(RawRequest.copy
            (this.request, null, false, null, sessionInfo != null ? sessionInfo.token() : null, 31),
            null, this.mapper.isEnabled(), null, null, 59));
    }
}
