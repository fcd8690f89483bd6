package guns;

/**
 * The Class WitheSkullGun.
 */
public class WitheSkullGun {

}
