/*
 * Callback for walking the cached envelopes of a directory, with hooks at the walk's start and
 * finish.
 */
package com.dralanor;

import java.io.File;

/**
 * Handles the cached envelopes in EnvelopeCache.processFiles.
 */
public interface CacheVisitor {

	void onStart(File dir);

	/**
	 * Returns true when the file is done with, and the cache deletes it.
	 */
	boolean process(File file);

	void onFinish(File dir);
}
