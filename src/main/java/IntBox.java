/**
 * Mutable int holder that RecordStoreUtil calls advance as a shared read/write cursor.
 */
final class IntBox {
    int value = 0;
}
