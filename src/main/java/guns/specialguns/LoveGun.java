/*
 * Declares an empty class with no fields, constructors or methods.
 */
package guns.specialguns;

public class LoveGun 
{

}
