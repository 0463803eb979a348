class adserver {

	/**
	 * Entry point. Command-line arguments are ignored and all work runs in comunicar.
	 */
	public static void main( java.lang.String[] ss )
	{
		comunicador canal;
		
		canal = new comunicador();
		canal.comunicar();
	}
}
