/*
 * An empty subclass of FileProvider, so all of its behavior comes from AndroidX FileProvider.
 */
package com.tormenix.bodyscale.fileprovider;

import androidx.core.content.FileProvider;

public class BodyScaleFileProvider extends FileProvider {
}
