/*
 * Holds three independent lists. Packages are grouped under each project's name. Discount tiers
 * are keyed by how many projects are chosen. Luxury packages each carry their rules and images.
 * Only the luxury branch implements Serializable; the outer class, the package groups and the
 * discount tiers do not. Nothing here cross-checks the lists, so a project named in a discount
 * tier need not appear among the package groups.
 */
package com.melrobex.kk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bundle rules: the packages of each project, the luxury packages (passed on in a Bundle)
 * and the discount per number of projects.
 */
public class DabaoRuleBean {
    private String id;
    /**
     * One entry per project, each holding the packages offered for it.
     */
    private List<PackageRuleDTOSBean> packageRuleDTOS;
    private List<LuxuryRuleBean> luxuryRule;
    private List<DiscountRuleBean> discountRule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PackageRuleDTOSBean> getPackageRuleDTOS() {
        return packageRuleDTOS;
    }

    public void setPackageRuleDTOS(List<PackageRuleDTOSBean> packageRuleDTOS) {
        this.packageRuleDTOS = packageRuleDTOS;
    }

    public List<LuxuryRuleBean> getLuxuryRule() {
        return luxuryRule;
    }

    public void setLuxuryRule(List<LuxuryRuleBean> luxuryRule) {
        this.luxuryRule = luxuryRule;
    }

    public List<DiscountRuleBean> getDiscountRule() {
        return discountRule;
    }

    public void setDiscountRule(List<DiscountRuleBean> discountRule) {
        this.discountRule = discountRule;
    }

    /**
     * Pairs a project's name with its packages. It is not Serializable, so unlike LuxuryRuleBean
     * it cannot be put into a Bundle as a Serializable.
     */
    public static class PackageRuleDTOSBean {
        private String name;
        private List<PackageDTOSBean> packageDTOS;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PackageDTOSBean> getPackageDTOS() {
            return packageDTOS;
        }

        public void setPackageDTOS(List<PackageDTOSBean> packageDTOS) {
            this.packageDTOS = packageDTOS;
        }

        /**
         * One package. price is a double, so sums of prices pick up floating-point rounding: 0.1 +
         * 0.2 gives 0.30000000000000004, not 0.3.
         */
        public static class PackageDTOSBean {
            private String packageName;
            private double price;
            private List<ImageBean> image;

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            public void setImage(List<ImageBean> image) {
                this.image = image;
            }

            /**
             * Each image is an object wrapping one url, so the list holds these rather than plain
             * strings.
             */
            public static class ImageBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

    /**
     * One discount tier, chosen by projectNumber, the count of projects picked; inside it, each
     * project name carries its own discount.
     */
    public static class DiscountRuleBean {
        private int projectNumber;
        private List<ProjectNameBean> projectName;

        public int getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(int projectNumber) {
            this.projectNumber = projectNumber;
        }

        public List<ProjectNameBean> getProjectName() {
            return projectName;
        }

        public void setProjectName(List<ProjectNameBean> projectName) {
            this.projectName = projectName;
        }

        /**
         * discount is kept as the double received; this class fixes no scale for it and applies it
         * to no price.
         */
        public static class ProjectNameBean {
            private String name;
            private double discount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }
        }
    }

    /**
     * Java serialization needs every object reachable through the fields to be Serializable. That
     * is why RuleBean and ImagesBean implement it too, and why the lists must be serializable as
     * well, as ArrayList is.
     */
    public static class LuxuryRuleBean implements Serializable {
        private String name;
        /**
         * The number of projects this luxury package covers; nothing here checks it against the
         * size of rule.
         */
        private int projectNumber;
        private List<RuleBean> rule;
        private List<ImagesBean> images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProjectNumber() {
            return projectNumber;
        }

        public void setProjectNumber(int projectNumber) {
            this.projectNumber = projectNumber;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * One project-and-package pair inside a luxury package, with its price.
         */
        public static class RuleBean implements Serializable {
            private String projectName;
            private String packageName;
            private double price;

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * Holds the same single url field as PackageDTOSBean.ImageBean, but is Serializable, which
         * the luxury branch needs.
         */
        public static class ImagesBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
