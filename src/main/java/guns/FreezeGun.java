package guns;

/**
 * The Class FreezeGun.
 */
public class FreezeGun {

}
