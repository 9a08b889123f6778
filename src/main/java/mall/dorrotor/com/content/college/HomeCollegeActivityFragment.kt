package mall.dorrotor.com.content.college

/**
 * Empty subclass; behaviour comes entirely from HomeCollegeFragment.
 */
class HomeCollegeActivityFragment : HomeCollegeFragment() {

}
