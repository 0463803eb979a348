/**
 * Entry point: creates one comunicador and calls its comunicar method.
 */
class adserver {

	public static void main( String[] args )
	{
		comunicador canal = new comunicador();
		canal.comunicar();
	}
}
