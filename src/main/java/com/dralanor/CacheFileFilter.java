/*
 * Picks out the envelope cache's files in a directory listing by name alone: they must start with
 * um_cache_ and end with .env.
 */
package com.dralanor;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the cache's own envelope files, um_cache_*.env.
 */
class CacheFileFilter implements FilenameFilter {

	final EnvelopeCache cache;

	CacheFileFilter(EnvelopeCache cache) {
		this.cache = cache;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.startsWith("um_cache_") && name.endsWith(".env");
	}
}
