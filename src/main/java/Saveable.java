/**
 * Contract for state stored as bytes: its size, loading from an array, saving to one.
 */
interface Saveable {
   int size();

   boolean load(byte[] data);

   byte[] save();
}
