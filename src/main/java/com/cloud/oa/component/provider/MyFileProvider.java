/*
 * Subclass of FileProvider that adds no behaviour of its own.
 */
package com.cloud.oa.component.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
