package guns;

/**
 * The Class LaserGuardianGun.
 */
public class LaserGuardianGun {

}
