/*
 * Runs a search on demand: the owner's current query and the captured request go to the resolver
 * reached through owner.services.core, and the result is converted by TagUtils.toSnapshot. The
 * query is read when invoke runs, not when the object is built.
 */
package app.search2;

import app.functional.Lambda0;

import app.messages.SearchRequest;

import app.util.collections.TagUtils;

import vh.Resolver;

public final class ResolveAction implements Lambda0 {
    public final SearchHost owner;
    public final SearchRequest request;

    public ResolveAction(SearchHost searchHost, SearchRequest searchRequest) {
        this.owner = searchHost;
        this.request = searchRequest;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        Resolver resolver = this.owner.services.core.resolver;
        SearchRequest searchRequest = this.request;
        return TagUtils.toSnapshot(resolver.resolve(this.owner.query, searchRequest));
    }
}
