/*
 * Bundles the settings one request runs with (target size, scale, precision, disk cache key, file
 * system, three cache policies and extras) into one value. Being a data class, it compares by
 * fields and supports copy().
 */
package image.request

import android.content.Context
import app.imageloader.Extras
import image.size.Precision
import image.size.Scale
import image.size.Size
import storage.files.FileSystem

data class Options(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
)
