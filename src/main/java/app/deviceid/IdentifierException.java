/*
 * Checked exception that carries only a message string.
 */
package app.deviceid;

public final class IdentifierException extends Exception 
{
	public IdentifierException(String message) {
		super(message);
	}
}
