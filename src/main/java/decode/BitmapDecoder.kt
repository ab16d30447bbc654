package decode

/** A BitmapFactory decode of one image source with its options. */
class BitmapDecoder(val imageSource: ImageSource, val options: DecodeOptions, val exifMode: ExifMode)
