/*
 * Opens a content URI read-only through the ContentResolver and hands back its
 * ParcelFileDescriptor to the local-URI loading base class, closing that descriptor when the data
 * is released.
 */
package unnamed;

import com.bumptech.glide.load.data.LocalUriFetcher;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches {@link ParcelFileDescriptor ParcelFileDescriptors} from
 * {@link android.content.ContentProvider}s.
 */
public class ParcelFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {

  public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  public ParcelFileDescriptor loadResource(Uri uri,
      ContentResolver contentResolver) throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");

    // openAssetFileDescriptor can return null, so that case becomes a FileNotFoundException naming
    // the URI rather than failing later with a NullPointerException.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    // Only the underlying ParcelFileDescriptor is returned, and close(data) is what closes it.
    return assetFileDescriptor.getParcelFileDescriptor();
  }
}
