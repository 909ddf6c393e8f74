/*
 * Receives each Link that GetAllLinkEmbed builds, one call per link, from its background work.
 */
package com.bralero.dday.moviesfive;

import com.bralero.dday.model.Link;

public interface GetEmbedCallback {
    void getEmbedSuccess(Link link);
}
